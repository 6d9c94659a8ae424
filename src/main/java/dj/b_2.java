package dj;

import okio.ForwardingFileSystem;
import okio.JvmSystemFileSystem;
import okio.NioSystemFileSystem;

/** The system file system: okio's java.nio.file variant for 1, its java.io variant for 0. */
public final class b_2 extends ForwardingFileSystem {

    public b_2(int nio) {
        super(nio == 1 ? new NioSystemFileSystem() : new JvmSystemFileSystem());
    }
}
