/*
 * Reply handler for a DataFlycHotPointMissionSwitch request: on success the singleton's a() value
 * decides the result, with 0 meaning success and other codes mapped through find; on failure it
 * reports GS_Result_Failed.
 */
package dji.sdk.api.GroundStation;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataFlycHotPointMissionSwitch;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

class DJIInspireGroundStation$17 implements d {
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$17(DJIInspireGroundStation station, DJIGroundStationExecuteCallBack callBack) {
		this.callBack = callBack;
	}

	public void onSuccess(Object data) {
		// The outcome depends only on the singleton, not on the reply data.
		int result = DataFlycHotPointMissionSwitch.getInstance().a();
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
