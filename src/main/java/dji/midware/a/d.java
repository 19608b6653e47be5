package dji.midware.a;

import dji.midware.data.config.P3.Ccode;

/**
 * Receives the reply to one command: onSuccess with the command's data object once the reply is
 * in, onFailure when the command could not be carried to the aircraft.
 */
public interface d {
	/**
	 * data is the command object itself, so its result accessor reads the reply.
	 */
	void onSuccess(Object data);

	void onFailure(Ccode ccode);
}
