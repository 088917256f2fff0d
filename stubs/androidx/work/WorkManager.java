// Stand-in for androidx.work's WorkManager: enqueue creates the request's worker and runs its doWork at once on the calling thread.
package androidx.work;

import android.content.Context;

public final class WorkManager {
    private final Context mContext;

    private WorkManager(Context context) {
        mContext = context;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context.getApplicationContext());
    }

    public void enqueue(WorkRequest request) {
        try {
            Worker worker = (Worker) request.mWorkerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(mContext, new WorkerParameters(request.mInputData));
            // Runs the work now on the calling thread; the real WorkManager runs it in the
            // background.
            worker.doWork();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create worker " + request.mWorkerClass, e);
        }
    }
}
