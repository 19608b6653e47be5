/*
 * One waypoint of a task, sent by the upload thread in list order as latitude, longitude and
 * altitude.
 */
package dji.sdk.api.GroundStation;

public class DJIGroundStationWayPoint {
	public double latitude;
	public double longitude;
	public float altitude;

	public DJIGroundStationWayPoint(double latitude, double longitude, float altitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
	}
}
