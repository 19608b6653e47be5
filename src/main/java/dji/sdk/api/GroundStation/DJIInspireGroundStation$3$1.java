package dji.sdk.api.GroundStation;

import dji.log.DJILogHelper;
import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

/**
 * Reply handler for one waypoint upload at index out of count. Success is reported only after the
 * last index, for example index 4 when count is 5. Any error ends the upload by clearing
 * inProcess.
 */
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
		// Any reply, good or bad, sets uploadAck to true, so the sender waiting on it can move on.
		int result = parent.this$0.uploadWayPointMsgByIndex.a();
		DJILogHelper.getInstance().LOGD("Upload", "upload t1,getResult=" + result + ",idx=" + this.index + ",count=" + this.count, true, true);
		if(result == 0) {
			if(this.index == this.count - 1) {
				this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Success);
				parent.this$0.mRcSpeeed = this.task.remoteControlSpeed;
                parent.this$0.inProcess = false;
            }

            parent.this$0.uploadAck = true;
            // A good reply clears the repeat tracking, so the three-strike limit counts only
            // consecutive 219 replies for one index.
            parent.this$0.reuploadMark = -1;
            parent.this$0.reuploadCache = 0;
        }

        if(result != 0) {
            parent.this$0.uploadAck = true;
            // 219: the point has to be sent again; give up after three repeats of the same index
            if(result == 219) {
                parent.this$0.needRepeat = true;
                // The first 219 only records the index and does not count toward the limit. The
                // error is reported on the fourth 219 for the same index: one to mark it, then
                // three increments.
                if(parent.this$0.reuploadMark == -1) {
                    parent.this$0.reuploadMark = this.index;
                } else if(parent.this$0.reuploadMark == this.index) {
                    parent.this$0.reuploadCache++;
                    if(parent.this$0.reuploadCache == 3) {
                        parent.this$0.needReupload = true;
                        this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.find(result));
                        parent.this$0.inProcess = false;
					}
				}
			} else {
				parent.this$0.needReupload = true;
				this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.find(result));
				parent.this$0.inProcess = false;
			}

		}

	}

	/**
	 * A transport failure skips the repeat logic and does not set uploadAck. It flags needReupload
	 * and ends the upload at once.
	 */
	public void onFailure(Ccode ccode) {
		DJILogHelper.getInstance().LOGD("Upload", "upload t2,fail", true, true);
		parent.this$0.needReupload = true;
		this.callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Failed);
		parent.this$0.inProcess = false;
	}
}
