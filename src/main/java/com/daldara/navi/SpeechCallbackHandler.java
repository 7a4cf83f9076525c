/*
 * Implements the speech library's interface b with empty handlers, so events passed to it have no
 * effect; it keeps a SpeechSession reference.
 */
package com.daldara.navi;

import android.os.Bundle;

import com.iflytek.cloud.speech.a_2;

class SpeechCallbackHandler implements com.iflytek.cloud.speech.b {
    final SpeechSession owner;
	SpeechCallbackHandler(SpeechSession owner){
		this.owner = owner;
	}
	@Override
	public void a(a_2 arg0) {
	}

	@Override
	public void a(int arg0, Bundle arg1) {
	}

	@Override
	public void a(byte[] arg0) {
	}


}
