// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

public interface Disposable {
    void dispose();
}
