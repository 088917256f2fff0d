// Stand-in for androidx.work's ListenableWorker: a worker's input data and its Result.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final WorkerParameters mParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        mParams = workerParams;
    }

    public final Data getInputData() {
        return mParams.mInputData;
    }

    public static final class Result {
        private Result() {}

        public static Result success() {
            return new Result();
        }

        /**
         * Indistinguishable from success() here, while androidx returns a distinct Failure result.
         */
        public static Result failure() {
            return new Result();
        }
    }
}
