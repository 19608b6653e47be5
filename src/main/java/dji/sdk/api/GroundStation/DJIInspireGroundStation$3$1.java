/*
 * Handles the reply for one waypoint upload at position index out of count, and updates upload
 * flags on the parent's station. A zero result acknowledges the point and clears the re-upload
 * tracking, and only the last point reports success and ends inProcess. A repeat code is retried
 * quietly until the same index hits its limit, while any other nonzero code or a failed request
 * sets needReupload, reports an error and ends inProcess.
 */
package dji.sdk.api.GroundStation;

import dji.log.DJILogHelper;
import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

class DJIInspireGroundStation$3$1 implements d {
	final DJIInspireGroundStation$3 parent;
	private final int index;
	private final int count;
	private final DJIGroundStationExecuteCallBack callBack;
	private final DJIGroundStationTask task;

	DJIInspireGroundStation$3$1(DJIInspireGroundStation$3 parent, int index, int count, DJIGroundStationExecuteCallBack callBack, DJIGroundStationTask task) {
		this.parent = parent;
		this.index = index;
		this.count = count;
		this.callBack = callBack;
		this.task = task;
    }

	public void onSuccess(Object data) {
		int result = parent.station.uploadWayPointMsgByIndex.a();
		DJILogHelper.getInstance().LOGD("Upload", "upload t1,getResult=" + result + ",idx=" + this.index + ",count=" + this.count, true, true);
		if(result == 0) {
			// With count 5, only index 4 fires the success callback, and points 0 to 3 finish with
			// no callback.
			if(this.index == this.count - 1) {
				this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Success);
				// The task's remoteControlSpeed is copied into the station only once the whole
				// upload has succeeded.
				parent.station.mRcSpeed = this.task.remoteControlSpeed;
                parent.station.inProcess = false;
            }

            // Resetting the mark and count on every accepted point means a later index starts its
            // own repeat count from zero.
            parent.station.uploadAck = true;
            parent.station.reuploadMark = -1;
            parent.station.reuploadCount = 0;
        }

        if(result != 0) {
            parent.station.uploadAck = true;
            // 219: the point has to be sent again; give up after three repeats of the same index
            if(result == DJIGroundStationTypeDef.GroundStationResult.GS_Result_Waypoint_Repeat.code) {
                parent.station.needRepeat = true;
                // For index 2, the first repeat only records the mark, and later repeats raise the
                // count to 1, 2 and then 3, so the fourth repeat reply ends the upload. A repeat
                // on a different index while a mark is held sets only needRepeat.
                if(parent.station.reuploadMark == -1) {
                    parent.station.reuploadMark = this.index;
                } else if(parent.station.reuploadMark == this.index) {
                    parent.station.reuploadCount++;
                    if(parent.station.reuploadCount == 3) {
                        parent.station.needReupload = true;
                        this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.find(result));
                        parent.station.inProcess = false;
					}
				}
			} else {
				parent.station.needReupload = true;
				this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.find(result));
				parent.station.inProcess = false;
			}

		}

	}

	/**
	 * A failed request always ends the upload, whichever index it was for.
	 */
	public void onFailure(Ccode ccode) {
		DJILogHelper.getInstance().LOGD("Upload", "upload t2,fail", true, true);
		parent.station.needReupload = true;
		this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Failed);
		parent.station.inProcess = false;
	}
}
