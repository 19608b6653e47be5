package dji.sdk.api.GroundStation;

public class DJIGroundStationTypeDef {
	/** The result of a ground station job, each with the aircraft's reply code. */
	public enum GroundStationResult {
		GS_Result_Success(0),
		/** The command did not reach the aircraft, or the aircraft answered a code of no other constant. */
		GS_Result_Failed(-1),
		GS_Result_Not_Open(1),
		/** Another mission is running. */
		GS_Result_Busy(2),
		GS_Result_Not_Running(3),
		/** The waypoint must be sent again. */
		GS_Result_Waypoint_Repeat(219);

		public final int code;

		GroundStationResult(int code) {
			this.code = code;
		}

		/**
		 * Scans the constants in declaration order. A code that no constant holds, e.g. 77, gives
		 * GS_Result_Failed.
		 */
		public static GroundStationResult find(int code) {
			for(GroundStationResult result : values()) {
				if(result.code == code) {
					return result;
				}
			}
			// Failed's own code, -1, never comes from getResult, which gives only 0 to 255.
			return GS_Result_Failed;
		}
	}
}
