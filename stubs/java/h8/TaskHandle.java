package h8;

/** Stand-in for com.google.android.gms.tasks.Task under the name h8.TaskHandle (see h8.o0_2). */
public interface TaskHandle<T> {
    /** isSuccessful. */
    boolean succeeded();

    /** getResult. */
    T resultValue();
}
