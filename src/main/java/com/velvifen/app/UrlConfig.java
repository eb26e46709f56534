package com.velvifen.app;

import android.text.TextUtils;

import com.velvifen.app.enviroment.FlavorUtils;
import com.velvifen.utils.SharedPreferenceInstance;

public class UrlConfig {

    public static String getWebURL() {
        return getH5Url() + "h5index.html#/";
    }

    public static String getBaseUrlSmlt() {
        String host = SharedPreferenceInstance.getInstance().getHostUrlSmlt();
        if (TextUtils.isEmpty(host))
            host = "api-smlt.exchange.example";
        String currentHost = App.Companion.getDomainManager().getCurrentHost();
        String url;
        if (currentHost != null) {
            // String.replace swaps every occurrence of the literal; for example, host
            // "api-smlt.exchange.example" with current host "b.test" gives "api-smlt.b.test",
            // while a saved host without that text is returned unchanged.
            url = host.replace("exchange.example", currentHost);
        } else {
            url = host;
        }
        return "https://" + url;
    }


    public static String getBaseUrl() {
        return FlavorUtils.getEnvironment().getBaseUrl();
    }

    public static String getSocketPublic() {
        return FlavorUtils.getEnvironment().getPublicWsV2();  //V2
    }

    public static String getSocketPrivate() {
        return FlavorUtils.getEnvironment().getPrivateWsV2();  //V2
    }

    public static String getH5Url() {
        return FlavorUtils.getEnvironment().getH5Url();
    }

    public static String getPartnerUrl() {
        return FlavorUtils.getEnvironment().getPartnerUrl();
    }

    public static String getH5V2() {
        return FlavorUtils.getEnvironment().getH5V2();
    }

    public static String getWebUrlV2() {
        return getH5V2();
    }
}
