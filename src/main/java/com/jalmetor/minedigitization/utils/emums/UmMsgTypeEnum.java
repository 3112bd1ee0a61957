package com.jalmetor.minedigitization.utils.emums;

/**
 * Declaration order sets ordinal() and each name sets valueOf(). Inserting, reordering or renaming
 * constants changes what any stored or received ordinal or name maps to.
 */
public enum UmMsgTypeEnum {

  //新派单计划
  NEW_DISPATCH_PLAN,
  //异常信息已阅读
  EXCEPTION_MSG_READ,
  //异常信息，处理完成
  EXCEPTION_MSG_HAVE_DEALT,
  //异常信息，已取消
  EXCEPTION_MSG_CANCEL,
  //异常，调度模式已经切换
  EXCEPTION_DISPATCH_MODE_CHANGE,
  //卸货
  TASK_UNLOAD_START,
  //空车返回
  TASK_UNLOAD_FINISH,
  TASK_UNLOAD_FINISH_EXCAVATOR,
  //装货
  TASK_LOAD_START,
  //重车开始
  TASK_LOAD_FINISH,
  //重复登录
  REPEAT_LOGIN,
  //循环点超时
  CYCLE_OUT_PUT_NOTICE,
  //矿山法：矿卡，矿挖，匹配成功
  MINE_CAR_EXCAVATOR_MATCHING_SUCCESS,
  //矿山法，矿卡正在装卸
  MINE_CAR_LOADING,
  //路口法，矿卡-破碎站，匹配成功
  MINE_CAR_BROKEN_STATION_MATCHING_SUCCESS,
  //矿山法矿车正在卸载
  MINE_CAR_UNLOADING,
  //矿山法，矿挖-矿卡，匹配成功
  EXCAVATOR_MINE_CAR_MATCHING_SUCCESS,
  //超载消息
  OVERWEIGHT_MSG,

  TASK_FINISH_BURST_DIFF,
  TASK_FINISH_BURST_SAME,

  TASK_EXCAVATOR_DIFF,

  CAR_LOADING_COMPLETE,
  EXCAVATOR_LOADING_COMPLETE,
  CAR_LOADING_COMPLETE_LEAVE,

  //运输卡任务改变
  TASK_CHANGE,
  //道路异常
  MINE_CAR_CURRENT_TASK_EXCEPTION,
  MINE_CAR_EXCAVATOR_CURRENT_TASK_EXCEPTION,
  //设备状态改变类型的消息
  DEVICE_STATUS_CHANGE,
  //调度营管理消息改变
  MANAGER_MSG_CHANGE,
  //矿山法：基地管理员：即时管理消息,发送语音提示库中的语音之一
  ADMIN_IN_TIME_MSG,
  //永久性严重管理，则要弹出界面，并且输入指令，重新计算想要达到的产量所需的斗次。
  ADMIN_FIXED_TIME_MSG,

  ADJUST_TRANSPORT_VOICE,

  //创建任务，
  CREATE_TASK,
  //道路异常，发生一个道路异常，标出来
  ROAD_EXCEPTION,

  FAULT_QRCODE_STATUS_MESSAGE
}
