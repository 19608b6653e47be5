package dji.sdk.api.GroundStation;

import java.util.ArrayList;
import java.util.List;

/**
 * A waypoint task: its waypoints, uploaded in order, and the remote control speed.
 */
public class DJIGroundStationTask {
	public float remoteControlSpeed;
	/**
	 * A waypoint's position in this list is the index it is uploaded under.
	 */
	public List<DJIGroundStationWayPoint> wayPoints = new ArrayList<DJIGroundStationWayPoint>();
}
