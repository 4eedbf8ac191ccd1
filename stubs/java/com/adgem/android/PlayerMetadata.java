// Stand-in for the AdGem player metadata (not served by any registry): the builder this app uses.
package com.adgem.android;

public class PlayerMetadata {
    public static class Builder {
        public Builder id(String id) {
            return this;
        }

        public Builder isPayer(boolean payer) {
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata();
        }
    }
}
