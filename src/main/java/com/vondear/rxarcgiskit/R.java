package com.vondear.rxarcgiskit;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int plotting_scale_new;

        static {
            plotting_scale_new = 0x7f080221;
        }

        private drawable() {
        }

    }

    public static final class string {
        public static final int app_name = 0x7f11001c;

        private string() {
        }

    }

}
