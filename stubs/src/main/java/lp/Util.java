package lp;

class Util
  {
  static final double round(double x, double eps)
    {
    return Math.abs(x) < eps ? 0.0 : x;
    };
  };
