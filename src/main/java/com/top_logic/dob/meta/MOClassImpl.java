/*
 * A named data-object type with an optional superclass; once freeze is called, setSuperclass
 * throws, and nothing unfreezes it.
 */
package com.top_logic.dob.meta;

/** The type of a data object; a frozen type refuses changes. */
public class MOClassImpl {

    private final String name;

    /**
     * Null until setSuperclass is called, which marks a root type.
     */
    private MOClassImpl superclass;

    private boolean frozen;

    public MOClassImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public MOClassImpl getSuperclass() {
        return superclass;
    }

    public void setSuperclass(MOClassImpl superclass) {
        if (frozen) {
            // The exception message is the type's name.
            throw new IllegalStateException(name);
        }
        this.superclass = superclass;
    }

    public void freeze() {
        frozen = true;
    }
}
