package com.heytap.msp.mobad.api;

/** Stand-in for the ad SDK's init settings; the stand-in has nothing to log in debug mode. */
public class InitParams {

	public static class Builder {

		public Builder setDebug(boolean debug) {
			return this;
		}

		public InitParams build() {
			return new InitParams();
		}
	}
}
