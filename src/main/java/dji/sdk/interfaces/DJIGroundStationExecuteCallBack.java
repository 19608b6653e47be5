package dji.sdk.interfaces;

import dji.sdk.api.GroundStation.DJIGroundStationTypeDef;

/**
 * Receives the result of one ground station job.
 */
public interface DJIGroundStationExecuteCallBack {
	/**
	 * Refusals of uploadGroundStationTask reach this before that call returns.
	 */
	void onResult(DJIGroundStationTypeDef.GroundStationResult result);
}
