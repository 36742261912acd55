/*
 * Builds type keys for data objects from their MOClassImpl and for other objects from their Java
 * class, caching each key per type until reload clears the cache.
 */
package com.top_logic.dob;

import com.top_logic.basic.TypeKeyProvider;
import com.top_logic.dob.data.DefaultDataObject;
import com.top_logic.dob.meta.MOClassImpl;

import java.util.HashMap;

/** Keys a data object "do:" and its type's name, any other object "class:" and its class name. */
public class DOBTypeKeyProvider implements TypeKeyProvider {

    private final HashMap keys = new HashMap();

    public Key lookupTypeKey(Object object) {
        if (object instanceof DefaultDataObject) {
            return typeKey(((DefaultDataObject) object).getType());
        }
        return typeKey(object.getClass());
    }

    /** Forgets the built keys. */
    public void reload() {
        keys.clear();
    }

    /**
     * Recurses up the superclass chain, so each key's default is its supertype's key; a null type,
     * reached past the root, yields null.
     */
    private Key typeKey(Object type) {
        Key key = (Key) keys.get(type);
        if (key == null && type != null) {
            key = type instanceof MOClassImpl
                ? new Key("do:" + ((MOClassImpl) type).getName(), typeKey(((MOClassImpl) type).getSuperclass()))
                : new Key("class:" + ((Class) type).getName(), typeKey(((Class) type).getSuperclass()));
            // A cached key keeps the superclass seen when it was built, until reload.
            keys.put(type, key);
        }
        return key;
    }
}
