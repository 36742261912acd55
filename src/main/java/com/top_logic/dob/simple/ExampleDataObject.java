package com.top_logic.dob.simple;

import com.top_logic.dob.data.DefaultDataObject;
import com.top_logic.dob.meta.MOClassImpl;

import java.util.Map;

/** A data object of attribute values; all share one type. */
public class ExampleDataObject extends DefaultDataObject {

    private static final MOClassImpl TYPE = new MOClassImpl("ExampleDataObject");

    private final Map values;

    public ExampleDataObject(Map values) {
        super(TYPE);
        this.values = values;
    }
}
