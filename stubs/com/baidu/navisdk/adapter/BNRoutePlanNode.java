// Stand-in for the navigation engine's route point.
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {

    final double latitude;
    final double longitude;

    private BNRoutePlanNode(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    public static class Builder {
        private double latitude;
        private double longitude;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * The coordinate type is dropped in this stub, whereas the engine reads the latitude and
         * longitude in that system.
         */
        public Builder coordinateType(int coordinateType) {
            return this;
        }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(this);
        }
    }
}
