package com.galtevo.gczb.order.adapter;

public class TitleAdapter  {
}
