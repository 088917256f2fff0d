// Stand-in for androidx.work's WorkerParameters: what WorkManager hands a worker (its input data).
package androidx.work;

public final class WorkerParameters {
    final Data mInputData;

    WorkerParameters(Data inputData) {
        mInputData = inputData;
    }
}
