/*
 * Lets a type act as a Config by naming another one. Every default method calls delegate() afresh
 * and returns its answer, so a delegate() that later returns a different Config changes later
 * lookups.
 */
package app.camera.session;

import androidx.camera.core.impl.Config;

import java.util.Set;

public interface ForwardingSessionState extends Config {
    /**
     * Must not return null, because each default method calls a method on its result directly.
     */
    Config delegate();

    @Override
    default boolean containsOption(Config.Option key) {
        return delegate().containsOption(key);
    }

    @Override
    default Object retrieveOption(Config.Option key) {
        return delegate().retrieveOption(key);
    }

    @Override
    default Set getPriorities(Config.Option key) {
        return delegate().getPriorities(key);
    }

    @Override
    default Object retrieveOptionWithPriority(Config.Option key, Config.OptionPriority priority) {
        return delegate().retrieveOptionWithPriority(key, priority);
    }

    @Override
    default Set listOptions() {
        return delegate().listOptions();
    }

    @Override
    default Config.OptionPriority getOptionPriority(Config.Option key) {
        return delegate().getOptionPriority(key);
    }

    @Override
    default void findOptions(Config.OptionMatcher matcher) {
        delegate().findOptions(matcher);
    }

    /**
     * The fallback value is passed through, so the delegate decides when it applies.
     */
    @Override
    default Object retrieveOption(Config.Option key, Object value) {
        return delegate().retrieveOption(key, value);
    }
}
