package app.util2;

import app.core.base.AppContext;
import channel.reader.ChannelHelper;

/**
 * The app's channel (the code that Walle writes into the APK), as the downloads name it to the
 * apps they hand over to.
 */
public class AppConfig {
    public static final String CHANNEL_CODE = ChannelHelper.getChannel(AppContext.getInstance());
}
