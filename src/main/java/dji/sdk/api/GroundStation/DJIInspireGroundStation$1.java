/*
 * Handles the reply to a gsSwitch request: a zero from gsSwitch.a() reports success and marks the
 * station open, any other code goes through GroundStationResult.find, and a failed request reports
 * GS_Result_Failed.
 */
package dji.sdk.api.GroundStation;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

class DJIInspireGroundStation$1 implements d {
	final DJIInspireGroundStation station;
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$1(DJIInspireGroundStation station, DJIGroundStationExecuteCallBack callBack) {
		this.station = station;
		this.callBack = callBack;
	}

	public void onSuccess(Object data) {
		int result = this.station.gsSwitch.a();
		if(result == 0) {
			this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Success);
			// This is set after onResult returns, so code inside the callback still sees the
			// earlier isOpen value.
			this.station.isOpen = true;
		} else {
			this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.find(result));
		}

	}

	public void onFailure(Ccode ccode) {
		this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Failed);
	}
}
