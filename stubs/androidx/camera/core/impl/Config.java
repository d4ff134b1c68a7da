// Stand-in for androidx.camera.core.impl.Config (CameraX internal, served by no registry here): only the calls ForwardingSessionState forwards.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {

    /** Config.Option: a key type, nothing more. */
    abstract class Option {
    }

    /** Config.OptionPriority: a type, nothing more. */
    enum OptionPriority {
    }

    /** Config.OptionMatcher: a parameter type of findOptions, nothing more. */
    interface OptionMatcher {
    }

    boolean containsOption(Option key);

    Object retrieveOption(Option key);

    Set getPriorities(Option key);

    Object retrieveOptionWithPriority(Option key, OptionPriority priority);

    Set listOptions();

    OptionPriority getOptionPriority(Option key);

    void findOptions(OptionMatcher matcher);

    Object retrieveOption(Option key, Object value);
}
