/*
 * Reply handler for a DataFlycStartHotPointMissionWithInfo request: on success it reads the
 * singleton's b() value, reporting success for 0 and the matching GroundStationResult otherwise; a
 * failed request reports GS_Result_Failed.
 */
package dji.sdk.api.GroundStation;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataFlycStartHotPointMissionWithInfo;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

class DJIInspireGroundStation$15 implements d {
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$15(DJIInspireGroundStation station, DJIGroundStationExecuteCallBack callBack) {
		this.callBack = callBack;
	}

	public void onSuccess(Object data) {
		// This handler reads b() where most sibling handlers read a(), so keep that call if the
		// code is changed.
		int result = DataFlycStartHotPointMissionWithInfo.getInstance().b();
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
