/*
 * Reply handler that reports GS_Result_Success for any successful reply without reading a result
 * code, and GS_Result_Failed when the request fails; the station argument is accepted but not
 * stored.
 */
package dji.sdk.api.GroundStation;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

class DJIInspireGroundStation$10 implements d {
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$10(DJIInspireGroundStation station, DJIGroundStationExecuteCallBack callBack) {
		this.callBack = callBack;
	}

	public void onSuccess(Object data) {
		this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Success);
	}

	public void onFailure(Ccode ccode) {
		this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Failed);
	}
}
