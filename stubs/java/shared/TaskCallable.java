package shared;

import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Callable;

/**
 * Stand-in for the ML Kit logger's merged callable under the name shared.TaskCallable. Kind 1 (the
 * only one named): LibraryVersion.getVersion of the target's moduleName (the "version" of
 * /moduleName.properties, "UNKNOWN" if absent). The target is an app.vision class outside the
 * stand-ins, so its public field is read by name.
 */
public final class TaskCallable implements Callable<String> {
    private final Object target;
    private final int kind;

    public TaskCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        String library = (String) target.getClass().getField("moduleName").get(target);
        Properties properties = new Properties();
        try (InputStream in = TaskCallable.class.getResourceAsStream("/" + library + ".properties")) {
            if (in != null) {
                properties.load(in);
            }
        }
        return properties.getProperty("version", "UNKNOWN");
    }
}
