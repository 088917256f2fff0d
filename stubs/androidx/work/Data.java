// Stand-in for androidx.work's Data: the key/value input of a worker.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    static final Data EMPTY = new Data(new HashMap<>());

    private final Map<String, String> mValues;

    Data(Map<String, String> values) {
        mValues = values;
    }

    public String getString(String key) {
        return mValues.get(key);
    }

    public static final class Builder {
        private final Map<String, String> mValues = new HashMap<>();

        public Builder putString(String key, String value) {
            mValues.put(key, value);
            return this;
        }

        /**
         * Unlike androidx, no size limit is enforced here.
         */
        public Data build() {
            return new Data(new HashMap<>(mValues));
        }
    }
}
