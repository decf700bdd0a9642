package com.telrivik.screenmirroring.tvcast.castvideo.connect_sdk_tv;

import com.connectsdk.device.ConnectableDevice;

import java.util.Locale;

public class TVType {
    /** Service ids that tell the kind of TV by themselves. */
    private static final String[][] SERVICES = {
            {"Roku", "Roku TV"}, {"webOS TV", "LG TV"}, {"Netcast TV", "LG TV"},
            {"FireTV", "Fire TV"}, {"Chromecast", "Chromecast"}, {"AirPlay", "Apple TV"}};
    /** Words in a friendly or model name, upper case, and the kind they tell. */
    private static final String[][] NAMES = {
            {"SAMSUNG", "Samsung TV"}, {"LG", "LG TV"}, {"SONY", "Sony TV"}, {"PANASONIC", "Panasonic TV"},
            {"ROKU", "Roku TV"}, {"VIZIO", "Vizio TV"}, {"FIRE TV", "Fire TV"}, {"ANDROID TV", "Android TV"}};

    /**
     * The TV's kind, such as "Samsung TV": from its service when that tells it, else from the
     * first brand found in its friendly and model names; "" when neither tells it (a DLNA or DIAL
     * TV of another brand).
     */
    public static String getTVType(ConnectableDevice device) {
        for (String[] service : SERVICES) {
            if (service[0].equals(device.getServiceId())) {
                return service[1];
            }
        }
        String name = (device.getFriendlyName() + " " + device.getModelName()).toUpperCase(Locale.ROOT);
        for (String[] brand : NAMES) {
            if (name.contains(brand[0])) {
                return brand[1];
            }
        }
        return "";
    }
}
