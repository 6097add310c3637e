// Stand-in for the Airship push SDK (not served): the push channel; it never registers.
package com.urbanairship.channel;

public class AirshipChannel {
    /** Registration state handed to the app's ChannelSource; the stand-in has no registry. */
    public final Object registry = new Object();

    /** The channel id / push token; null because the stand-in never registers a channel. */
    public String b() {
        return null;
    }
}
