// Stand-in for androidx.work's WorkRequest: which worker to run, with what input.
package androidx.work;

public abstract class WorkRequest {
    final Class<? extends ListenableWorker> mWorkerClass;
    final Data mInputData;

    WorkRequest(Class<? extends ListenableWorker> workerClass, Data inputData) {
        mWorkerClass = workerClass;
        mInputData = inputData;
    }
}
