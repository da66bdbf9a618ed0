-- The tables of the view configuration: one column for each field that ObjectRepository writes.
CREATE TABLE IF NOT EXISTS ViewTemplate (
	template_id BIGINT PRIMARY KEY,
	view_name VARCHAR(200),
	view_type INT,
	control_name VARCHAR(200),
	class_name VARCHAR(500),
	object_id BIGINT,
	top_org_id BIGINT, year INT, create_user_id BIGINT, create_user_name VARCHAR(100), create_date VARCHAR(30), last_ver VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS View (
	view_id BIGINT PRIMARY KEY,
	menu_id BIGINT,
	template_id BIGINT,
	label_text VARCHAR(200),
	default_line INT,
	default_percentage INT,
	auto_size_title INT,
	expanded INT,
	row_control_count INT,
	row_hight INT,
	column_spacing INT,
	row_spacing INT,
	view_name VARCHAR(200),
	view_type INT,
	control_name VARCHAR(200),
	top_org_id BIGINT, year INT, create_user_id BIGINT, create_user_name VARCHAR(100), create_date VARCHAR(30), last_ver VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS Column (
	column_id BIGINT PRIMARY KEY,
	object_id BIGINT,
	template_id BIGINT,
	column_name VARCHAR(200),
	property_name VARCHAR(200),
	field_name VARCHAR(200),
	ref_obj_id BIGINT,
	column_type VARCHAR(100),
	show_type VARCHAR(100),
	is_visible INT,
	column_length INT,
	is_usersearch INT,
	sql_script VARCHAR(4000),
	column_index INT,
	columnstemplate_id BIGINT,
	column_user_name VARCHAR(200),
	control_name VARCHAR(200),
	frozen INT,
	auto_size_mode VARCHAR(100),
	top_org_id BIGINT, year INT, create_user_id BIGINT, create_user_name VARCHAR(100), create_date VARCHAR(30), last_ver VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS AdvproTemplate (
	advpro_id BIGINT PRIMARY KEY,
	property_name VARCHAR(200),
	property_des VARCHAR(500),
	property_type VARCHAR(100),
	default_value VARCHAR(500),
	top_org_id BIGINT, year INT, create_user_id BIGINT, create_user_name VARCHAR(100), create_date VARCHAR(30), last_ver VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS AdvproDetail (
	object_id BIGINT,
	advpro_id BIGINT,
	object_type INT,
	value VARCHAR(4000),
	top_org_id BIGINT, year INT, create_user_id BIGINT, create_user_name VARCHAR(100), create_date VARCHAR(30), last_ver VARCHAR(30)
);
