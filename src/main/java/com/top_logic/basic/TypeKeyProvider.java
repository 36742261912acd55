package com.top_logic.basic;

/** Finds the key under which the configuration of an object's type is looked up. */
public interface TypeKeyProvider {

    Key lookupTypeKey(Object object);

    /** A type key; keys with the same configuration name are equal. */
    public static class Key {

        private final String configurationName;

        private final Key defaultKey;

        public Key(String configurationName, Key defaultKey) {
            this.configurationName = configurationName;
            this.defaultKey = defaultKey;
        }

        public String getConfigurationName() {
            return configurationName;
        }

        /** The key to fall back to, null where there is none. */
        public Key getDefaultKey() {
            return defaultKey;
        }

        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).configurationName.equals(configurationName);
        }

        public int hashCode() {
            return configurationName.hashCode();
        }
    }
}
