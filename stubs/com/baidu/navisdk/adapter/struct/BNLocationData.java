// Stand-in for the navigation engine's own-position data handed to its map.
package com.baidu.navisdk.adapter.struct;

public class BNLocationData {

    private BNLocationData() {
    }

    public static class Builder {
        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder speed(float speed) {
            return this;
        }

        public Builder altitude(int altitude) {
            return this;
        }

        /**
         * Every value given to this builder is dropped, so the object carries no position.
         */
        public BNLocationData build() {
            return new BNLocationData();
        }
    }
}
