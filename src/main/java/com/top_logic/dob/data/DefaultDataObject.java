/*
 * A data object holding a fixed MOClassImpl type, which type key lookup reads.
 */
package com.top_logic.dob.data;

import com.top_logic.dob.meta.MOClassImpl;

public class DefaultDataObject {

    private final MOClassImpl type;

    public DefaultDataObject(MOClassImpl type) {
        this.type = type;
    }

    public MOClassImpl getType() {
        return type;
    }
}
