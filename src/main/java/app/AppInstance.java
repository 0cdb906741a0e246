package app;

import java.util.HashMap;
import java.util.Map;

/**
 * A named app; there is one instance per name.
 */
public final class AppInstance {
    /**
     * Never emptied, so a deleted instance stays the one forName returns for its name.
     */
    private static final Map<String, AppInstance> INSTANCES = new HashMap<>();
    public final String name;
    private boolean deleted;

    private AppInstance(String name) {
        this.name = name;
    }

    /**
     * Gives the instance of that name, made on first use.
     */
    public static synchronized AppInstance forName(String name) {
        return INSTANCES.computeIfAbsent(name, AppInstance::new);
    }

    public void delete() {
        deleted = true;
    }

    /**
     * Throws after delete; nothing resets the flag.
     */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("AppInstance " + name + " was deleted");
        }
    }
}
