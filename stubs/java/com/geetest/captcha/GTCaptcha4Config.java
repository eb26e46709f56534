// Stand-in for the GeeTest GT4 captcha SDK (com.geetest.captcha, not served): the configuration the app builds.
package com.geetest.captcha;

public class GTCaptcha4Config {
    final boolean debug;
    final int timeOut;
    final boolean canceledOnTouchOutside;
    final String language;

    private GTCaptcha4Config(Builder builder) {
        debug = builder.debug;
        timeOut = builder.timeOut;
        canceledOnTouchOutside = builder.canceledOnTouchOutside;
        language = builder.language;
    }

    public static class Builder {
        private boolean debug;
        private int timeOut;
        private boolean canceledOnTouchOutside;
        private String language;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
