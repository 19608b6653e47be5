/*
 * Reply handler with the same logic as the other DataFlycFollowMeMissionSwitch handler: a zero
 * from the singleton's a() reports success, other values go through GroundStationResult.find, and
 * a failed request reports GS_Result_Failed.
 */
package dji.sdk.api.GroundStation;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataFlycFollowMeMissionSwitch;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

class DJIInspireGroundStation$14 implements d {
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$14(DJIInspireGroundStation station, DJIGroundStationExecuteCallBack callBack) {
		this.callBack = callBack;
	}

	public void onSuccess(Object data) {
		// The code is read from the singleton, and the reply object passed in is ignored.
		int result = DataFlycFollowMeMissionSwitch.getInstance().a();
		if(result == 0) {
			this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Success);
		} else {
			this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.find(result));
		}

	}

	public void onFailure(Ccode ccode) {
		this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Failed);
	}
}
