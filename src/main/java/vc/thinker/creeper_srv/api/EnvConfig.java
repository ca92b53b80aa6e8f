/*
 * Loads base_url, mqtt_url and wx_url from a raw properties resource into static fields, and sets
 * ClientConfig.BASE_URL. Everything else reads these statics, so init has to run once, early,
 * before any API or service is built.
 */
package vc.thinker.creeper_srv.api;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import vc.thinker.creeper_srv.R;
import vc.thinker.weme.client.ClientConfig;

/**
 * The server addresses, read from res/raw/env.properties. init must run before MessageService
 * loads, since it copies mqttUrl into a constant.
 */
public class EnvConfig {

    public static String mqttUrl;
    public static String wxUrl;
    /** The application context init was given (AuthServiceImpl builds its APIs with it). */
    public static Context context;

    public static void init(Context context) {
        // The application context outlives any activity passed in.
        EnvConfig.context = context.getApplicationContext();
        Properties env = new Properties();
        InputStream in = context.getResources().openRawResource(R.raw.env);
        try {
            env.load(in);
            in.close();
        } catch (IOException e) {
            // An unreadable resource stops startup rather than leaving the addresses unset.
            throw new IllegalStateException("env.properties unreadable", e);
        }
        // getProperty returns null for a missing key, so an absent entry leaves the field null.
        ClientConfig.BASE_URL = env.getProperty("base_url");
        mqttUrl = env.getProperty("mqtt_url");
        wxUrl = env.getProperty("wx_url");
    }
}
