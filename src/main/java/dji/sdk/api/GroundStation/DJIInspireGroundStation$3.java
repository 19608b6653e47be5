package dji.sdk.api.GroundStation;

import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

/**
 * Sends the task's waypoints by index while inProcess holds: each waits for its reply, and is sent
 * again when the reply asks for it ($3$1 sets needRepeat).
 */
class DJIInspireGroundStation$3 implements Runnable {
	final DJIInspireGroundStation this$0;
	private final DJIGroundStationTask task;
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$3(DJIInspireGroundStation this$0, DJIGroundStationTask task, DJIGroundStationExecuteCallBack callBack) {
		this.this$0 = this$0;
		this.task = task;
		this.callBack = callBack;
	}

	public void run() {
		int count = this.task.wayPoints.size();
		for(int index = 0; index < count && this.this$0.inProcess; index++) {
			DJIGroundStationWayPoint point = this.task.wayPoints.get(index);
			do {
				this.this$0.uploadAck = false;
				this.this$0.needRepeat = false;
				this.this$0.uploadWayPointMsgByIndex.setWayPoint(index, count, point.latitude, point.longitude, point.altitude).start(new DJIInspireGroundStation$3$1(this, index, count, this.callBack, this.task));
				while(!this.this$0.uploadAck && this.this$0.inProcess) {
					Thread.yield();
				}
			} while(this.this$0.needRepeat && this.this$0.inProcess);
		}
	}
}
