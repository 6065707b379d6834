// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public abstract class MWCtfSource {
    public abstract InputStream open(String archive) throws IOException;
}
