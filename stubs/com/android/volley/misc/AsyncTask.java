// Stand-in for volleyplus's AsyncTask: execute runs the task on the platform AsyncTask's background executor.
package com.android.volley.misc;

public final class AsyncTask {
    public static void execute(Runnable runnable) {
        android.os.AsyncTask.execute(runnable);
    }
}
