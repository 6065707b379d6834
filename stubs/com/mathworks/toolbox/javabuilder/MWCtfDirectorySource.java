// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class MWCtfDirectorySource extends MWCtfSource {
    private final String fPath;

    public MWCtfDirectorySource(String path) {
        fPath = path;
    }

    public InputStream open(String archive) throws FileNotFoundException {
        return new FileInputStream(new File(fPath, archive));
    }
}
