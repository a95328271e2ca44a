/*
 * Stand-in for the TBS document reader's callback (com.tencent.tbs.reader, not served by any
 * registry; the reader is a renderer and is not rebuilt here).
 */
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
