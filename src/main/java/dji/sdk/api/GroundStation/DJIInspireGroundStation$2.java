package dji.sdk.api.GroundStation;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

/**
 * Reply handler for switching the ground station closed. On code 0 it clears isOpen and inProcess
 * and resets mRcSpeed to -1. Other codes and failures leave station state unchanged.
 */
class DJIInspireGroundStation$2 implements d {
	final DJIInspireGroundStation station;
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$2(DJIInspireGroundStation station, DJIGroundStationExecuteCallBack callBack) {
		this.station = station;
		this.callBack = callBack;
	}

	public void onSuccess(Object data) {
		int result = this.station.gsSwitch.a();
		if(result == 0) {
			this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Success);
			this.station.isOpen = false;
			this.station.inProcess = false;
			// -1.0F is the reset value here; a successful final waypoint upload later sets it to
			// the task's remote control speed.
			this.station.mRcSpeed = -1.0F;
		} else {
			this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.find(result));
		}

	}

	public void onFailure(Ccode ccode) {
		this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Failed);
	}
}
