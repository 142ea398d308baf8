/*
 * Holds the latest charging-animation and discover responses in two public static fields that live
 * for the whole process. ApiCalls writes them from its callbacks, and other code reads them
 * through the Companion getters. Each value has two getter names and two setter names that read or
 * write the same field. Both fields are null until the first successful response is set.
 */
package com.telvinia.wallpapers.hd.customclasses;

import com.telvinia.wallpapers.hd.pojoclasses.animation.ChargingAnimation;
import com.telvinia.wallpapers.hd.pojoclasses.home.DiscoverResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiCompanion {
    /**
     * Public and mutable, so code may also assign it directly without going through the Companion
     * setters.
     */
    public static ChargingAnimation chargingAnimation;
    public static DiscoverResponse discover;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Same result as getChargingAnimationModel; it returns null if no response has been
         * stored.
         */
        public final ChargingAnimation getChargingAnimation() {
            return getChargingAnimationModel();
        }

        public final ChargingAnimation getChargingAnimationModel() {
            return ApiCompanion.chargingAnimation;
        }

        public final DiscoverResponse getDiscover() {
            return getDiscoverResponseModel();
        }

        public final DiscoverResponse getDiscoverResponseModel() {
            return ApiCompanion.discover;
        }

        /**
         * Passing null clears the stored animation.
         */
        public final void setChargingAnimation(ChargingAnimation chargingAnimation) {
            setChargingAnimationModel(chargingAnimation);
        }

        public final void setChargingAnimationModel(ChargingAnimation chargingAnimation) {
            ApiCompanion.chargingAnimation = chargingAnimation;
        }

        public final void setDiscover(DiscoverResponse discoverResponse) {
            setDiscoverResponseModel(discoverResponse);
        }

        public final void setDiscoverResponseModel(DiscoverResponse discoverResponse) {
            ApiCompanion.discover = discoverResponse;
        }
    }
}
