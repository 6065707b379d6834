function [x, y] = TwoDim4SLocation(x1, y1, x2, y2, x3, y3, x4, y4, t21, t31, t41, v)
%TWODIM4SLOCATION Locate an acoustic-emission source in a plane from four sensors.
%   [X, Y] = TwoDim4SLocation(X1, Y1, X2, Y2, X3, Y3, X4, Y4, T21, T31, T41, V)
%   Xi, Yi: position of sensor i; Ti1: arrival time at sensor i less that at
%   sensor 1; V: wave speed. X, Y: position of the source. Text inputs (the
%   command line) are read with str2double; with no outputs, X and Y are printed.
p = {x1, y1, x2, y2, x3, y3, x4, y4, t21, t31, t41, v};
t = cellfun(@ischar, p);
p(t) = num2cell(str2double(p(t)));
p = [p{:}];
xi = p([3 5 7])';
yi = p([4 6 8])';
d = p(12) * p(9:11)';
% di = d1 + v*ti1; sensor i's squared distance less sensor 1's is linear in x, y, d1
s = (2 * [xi - p(1), yi - p(2), d]) \ (xi.^2 + yi.^2 - p(1)^2 - p(2)^2 - d.^2);
x = s(1);
y = s(2);
if nargout == 0
  fprintf('x = %.10g\ny = %.10g\n', x, y);
end
