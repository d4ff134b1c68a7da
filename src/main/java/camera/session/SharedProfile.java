package camera.session;

import app.background.ProfileBuilder;

import compose.ProfileHolder;

public abstract class SharedProfile {

    public static final ProfileHolder instance;

    static {
        // Built once on first class load and shared by every user.
        ProfileBuilder builder = new ProfileBuilder(6);
        instance = new ProfileHolder(builder);
    }
}
