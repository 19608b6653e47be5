/*
 * Reply handler for a DataFlycStopIoc request: on success a zero from the singleton's a() reports
 * success and other values are mapped through find; on failure it reports GS_Result_Failed.
 */
package dji.sdk.api.GroundStation;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataFlycStopIoc;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

class DJIInspireGroundStation$20 implements d {
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$20(DJIInspireGroundStation station, DJIGroundStationExecuteCallBack callBack) {
		this.callBack = callBack;
	}

	public void onSuccess(Object data) {
		// The result is taken from the singleton, not from the reply object.
		int result = DataFlycStopIoc.getInstance().a();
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
