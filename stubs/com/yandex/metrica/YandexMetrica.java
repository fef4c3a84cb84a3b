// Stand-in for Yandex AppMetrica: activation does nothing, as no analytics server is used.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    private YandexMetrica() {}

    public static void activate(Context context, YandexMetricaConfig config) {}

    public static void enableActivityAutoTracking(Application application) {}
}
