/*
 * Reply handler for a DataFlycStartFollowMeWithInfo request: on success it reads the singleton's
 * a() value, reporting success for 0 and the matching GroundStationResult otherwise; on failure it
 * reports GS_Result_Failed.
 */
package dji.sdk.api.GroundStation;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataFlycStartFollowMeWithInfo;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

class DJIInspireGroundStation$11 implements d {
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$11(DJIInspireGroundStation station, DJIGroundStationExecuteCallBack callBack) {
		this.callBack = callBack;
	}

	public void onSuccess(Object data) {
		// The data argument is ignored, and the code is taken from the shared singleton instead.
		int result = DataFlycStartFollowMeWithInfo.getInstance().a();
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
