// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfExtractLocation {
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path) {
        fPath = path;
    }

    public File getDirectory(String componentId) {
        return new File(fPath == null ? System.getProperty("java.io.tmpdir") + "/" + componentId : fPath);
    }
}
